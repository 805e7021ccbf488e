/*
 * Stand-in for the live rooms' websocket server (the one APPConfig.getLiveWebSocketUrl names:
 * wss://<the CMS domain>/connection/websocket), which can't be had. CmsStandIn hands it the TLS
 * connections that come in on its own port (certificate: standin.p12 beside this file, for
 * 127.0.0.1). It speaks the websocket protocol (RFC 6455, text frames) with JSON commands:
 * {"id":1,"connect":{"token":...}} and {"id":2,"subscribe":{"channel":"chat:<live id>"}} are
 * answered with their id; the messages that reach the CMS for a channel (a chat message the app
 * sends to /peony/v3/live/chat/{id}/send_msg, kept in live_messages) are pushed to its subscribers
 * as {"push":{"channel":...,"pub":{"data":<message>}}}.
 */
package cms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class LiveSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final CmsStandIn cms;
    private final List<Connection> connections = new ArrayList<>();

    LiveSocket(CmsStandIn cms) {
        this.cms = cms;
    }

    /** One client: its token and channels. */
    private final class Connection {
        final Socket socket;
        final OutputStream out;
        final Set<String> channels = new HashSet<>();
        String token;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        void send(JSONObject message) throws IOException {
            send(1, JSON.toJSONString(message).replace("{base}", cms.baseUrl()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Serves one connection until it closes. */
    void serve(Socket socket) {
        Connection c = null;
        try {
            InputStream in = socket.getInputStream();
            String head = readHead(in);
            String key = null;
            String path = head.substring(head.indexOf(' ') + 1, head.indexOf(' ', head.indexOf(' ') + 1));
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            OutputStream out = socket.getOutputStream();
            // Only the Sec-WebSocket-Key header and the path are checked here. The Upgrade and
            // Connection headers and Sec-WebSocket-Version go unread, where a websocket server
            // turns away a version other than 13.
            if (key == null || !path.startsWith("/connection/websocket")) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            c = new Connection(socket);
            synchronized (connections) {
                connections.add(c);
            }
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = read(in);
                long len = b1 & 0x7f;
                if (len == 126) len = (read(in) << 8) | read(in);
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | read(in);
                }
                byte[] mask = new byte[4];
                // A frame without the mask bit is read as it stands. The websocket protocol has a
                // server close the connection when a frame from a client is not masked.
                if ((b1 & 0x80) != 0) readFully(in, mask);
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                // The FIN bit of b0 is ignored, and a continuation frame (opcode 0) matches no
                // case and is dropped. The websocket protocol has a server join fragmented frames
                // into one message, so a command sent in several frames never reaches command()
                // here.
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    c.send(8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    return;
                } else if (opcode == 9) {
                    c.send(10, payload);
                } else if (opcode == 1) {
                    command(c, JSON.parseObject(new String(payload, StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            // The client went away.
        } finally {
            if (c != null) {
                synchronized (connections) {
                    connections.remove(c);
                }
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void command(Connection c, JSONObject command) throws IOException {
        JSONObject reply = new JSONObject(true);
        reply.put("id", command.get("id"));
        if (command.containsKey("connect")) {
            c.token = command.getJSONObject("connect").getString("token");
            reply.put("connect", CmsStandIn.map("client", Integer.toHexString(System.identityHashCode(c))));
        } else if (command.containsKey("subscribe")) {
            synchronized (c.channels) {
                c.channels.add(command.getJSONObject("subscribe").getString("channel"));
            }
            reply.put("subscribe", new JSONObject());
        } else {
            reply.put("error", CmsStandIn.map("code", 100, "message", "unknown command"));
        }
        c.send(reply);
    }

    /** Pushes a message to every client subscribed to the channel. */
    void publish(String channel, JSONObject data) {
        JSONObject push = new JSONObject(true);
        push.put("push", CmsStandIn.map("channel", channel, "pub", CmsStandIn.map("data", data)));
        List<Connection> to = new ArrayList<>();
        synchronized (connections) {
            for (Connection c : connections) {
                synchronized (c.channels) {
                    if (c.channels.contains(channel)) to.add(c);
                }
            }
        }
        for (Connection c : to) {
            try {
                c.send(push);
            } catch (IOException ignored) {
                // That client is gone; its own loop ends it.
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = read(in);
            head.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString("ISO-8859-1");
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    private static void readFully(InputStream in, byte[] into) throws IOException {
        for (int n = 0; n < into.length; ) {
            int r = in.read(into, n, into.length - n);
            if (r < 0) throw new EOFException();
            n += r;
        }
    }
}
