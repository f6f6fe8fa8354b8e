package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The orders' side of the backend replacement beyond CartApi, which keeps the orders: the shop
 * sending a paid order (a delivery gets one of the shop's clerks), the pick-up code drawn as a QR
 * picture with zxing and served under /files/, and each user's own evaluations of goods.
 */
public class OrderApi {
    private final Backend backend;
    /** Each user's evaluations of goods, oldest first. */
    private final Map<Integer, List<JSONObject>> comments = new HashMap<>();

    OrderApi(Backend backend) {
        this.backend = backend;
        backend.route("comment/myCommentList", this::myCommentList);
    }

    /** The shop sends a paid order (tests stand for the shop): it is then to be received. */
    public void send(String groupcode) {
        synchronized (backend) {
            JSONObject order = backend.goods.cart.orderOf(groupcode);
            int status = order.getIntValue("status");
            if (status < 1 || status > 3) {
                throw new IllegalStateException("order " + groupcode + " is in status " + status);
            }
            if (order.getIntValue("deliverymode") == 0) {
                JSONArray clerks = backend.goods.seed.getJSONArray("clerks");
                for (int i = 0; i < clerks.size(); i++) {
                    JSONObject clerk = clerks.getJSONObject(i);
                    if (clerk.getString("shopid").equals(order.getString("shopid"))) {
                        order.put("clerkid", clerk.getIntValue("clerkid"));
                        order.put("clerkname", clerk.getString("name"));
                        order.put("clerkimgurl", clerk.getString("img"));
                        order.put("clerkmobile", clerk.getString("contact"));
                    }
                }
            }
            order.put("status", 8);
        }
    }

    /** An order's status, by its group number. */
    public int status(String groupcode) {
        synchronized (backend) {
            return backend.goods.cart.orderOf(groupcode).getIntValue("status");
        }
    }

    /** What a return request stored: its reason, goods status, explanation and photos. */
    public List<String> returned(String groupcode) {
        synchronized (backend) {
            JSONObject order = backend.goods.cart.orderOf(groupcode);
            List<String> stored = new ArrayList<>();
            for (String field : new String[]{"returnreason", "returnskustatus", "returnexplain", "returnimgs"}) {
                stored.add(order.getString(field));
            }
            return stored;
        }
    }

    /** A top-up at a shop's counter (tests stand for the shop): adds to the user's balance. */
    public void topUp(String phone, String amount) {
        synchronized (backend) {
            JSONObject user = backend.accounts.byPhone(phone);
            BigDecimal balance = user.getBigDecimal("balance") == null ? BigDecimal.ZERO : user.getBigDecimal("balance");
            user.put("balance", balance.add(new BigDecimal(amount)).toPlainString());
        }
    }

    /** Draws the pick-up code of an order as a QR picture and answers where it is served. */
    String qr(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            backend.files.put("qr-" + code + ".png", png.toByteArray());
            return "http://127.0.0.1:" + Backend.PORT + "/files/qr-" + code + ".png";
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a user's evaluation of one good of an order for the user's own list. */
    void commented(JSONObject user, JSONObject order, JSONObject item, String star, String content, List<String> images) {
        JSONObject comment = new JSONObject();
        comment.put("userimgurl", user.getString("imgurl"));
        comment.put("star", star);
        comment.put("content", content);
        comment.put("productname", item.getString("productname"));
        comment.put("shopname", order.getString("shopname"));
        comment.put("ordernum", order.getString("code"));
        comment.put("date", GoodsApi.now());
        List<JSONObject> shown = new ArrayList<>();
        for (String image : images) {
            JSONObject img = new JSONObject();
            img.put("imgurl", image);
            shown.add(img);
        }
        comment.put("listCommentshowimgs", shown);
        comments.computeIfAbsent(GoodsApi.userId(user), k -> new ArrayList<JSONObject>()).add(comment);
    }

    /** The user's evaluations, newest first, each with the number of all of them. */
    private Object myCommentList(Backend.Call call) {
        List<JSONObject> mine = comments.getOrDefault(GoodsApi.userId(backend.accounts.user(call)), new ArrayList<JSONObject>());
        List<JSONObject> found = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject shown = new JSONObject();
            shown.putAll(mine.get(i));
            shown.put("count", String.valueOf(mine.size()));
            found.add(shown);
        }
        return GoodsApi.page(call, found);
    }
}
