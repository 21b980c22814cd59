/*
 * Part of the stand-in that replaces the app's HTTP backend for local runs and tests: small
 * placeholder files for the image and media URLs of its data, under /media/. Images are PNGs
 * made here (one flat colour from the file name; "-l" landscape, "-p" portrait, "-s" scrub
 * sprite), videos (five minutes) and live channels are HLS playlists of one empty MPEG-TS
 * segment, ads an empty VAST document, share links a short HTML page.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    private Media() {
    }

    static void serve(HttpExchange ex, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!ex.getRequestMethod().equals("GET")) {
            Backend.send(ex, 405, Backend.failure(405, "media is read-only"));
        } else if (name.endsWith(".png")) {
            int[] size = name.endsWith("-l.png") ? new int[] {64, 36} : name.endsWith("-p.png") ? new int[] {36, 64}
                    : name.endsWith("-s.png") ? new int[] {160, 90} : new int[] {48, 48};
            Backend.sendBytes(ex, 200, "image/png", png(size[0], size[1], name.hashCode()));
        } else if (name.endsWith(".m3u8")) {
            boolean live = path.startsWith("media/live/");
            // A video lasts five minutes (the one empty segment 150 times), so a saved position
            // within it can be resumed; a live window is one segment.
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\nsegment.ts\n".repeat(live ? 1 : 150) + (live ? "" : "#EXT-X-ENDLIST\n");
            Backend.sendBytes(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".ts")) {
            Backend.sendBytes(ex, 200, "video/mp2t", nullPackets(8));
        } else if (name.endsWith(".xml")) {
            String vast = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\"/>\n";
            Backend.sendBytes(ex, 200, "application/xml", vast.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".html")) {
            String html = "<!doctype html><html><body><p>" + name.replace(".html", "") + "</p></body></html>\n";
            Backend.sendBytes(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            Backend.send(ex, 404, Backend.failure(404, "no such file: /" + path));
        }
    }

    /** MPEG-TS null packets: valid transport stream with nothing in it. */
    private static byte[] nullPackets(int count) {
        byte[] out = new byte[188 * count];
        for (int i = 0; i < count; i++) {
            byte[] packet = new byte[188];
            Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = 0x1F;
            packet[2] = (byte) 0xFF;
            packet[3] = 0x10;
            System.arraycopy(packet, 0, out, 188 * i, 188);
        }
        return out;
    }

    /** A width x height RGB PNG of one colour. */
    private static byte[] png(int width, int height, int seed) {
        byte r = (byte) (60 + (seed & 0x7F));
        byte g = (byte) (60 + ((seed >> 8) & 0x7F));
        byte b = (byte) (60 + ((seed >> 16) & 0x7F));
        byte[] raw = new byte[height * (1 + 3 * width)];
        for (int y = 0; y < height; y++) {
            int row = y * (1 + 3 * width);
            for (int x = 0; x < width; x++) {
                raw[row + 1 + 3 * x] = r;
                raw[row + 2 + 3 * x] = g;
                raw[row + 3 + 3 * x] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
