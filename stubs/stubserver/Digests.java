// Part of the stand-in for the NAS web API server (see StubServer): the check of an upload's
// signature and hash (SYNO.SynologyDrive.Files upload). The hash is the MD4 of the whole file in
// hex; the signature, in base64, an rsync header (magic 0x72730136, block size, hash size 8) and one
// entry a block: a 4-byte rolling checksum, then the first 8 bytes of the block's MD4.
package stubserver;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Base64;

import stubserver.StubServer.ApiError;

final class Digests {
    private static final int MAGIC = 0x72730136;

    private Digests() {
    }

    /** Refuses (101) an upload whose given hash or signature does not match the bytes received. */
    static void check(StubServer.Call c, byte[] data) throws ApiError {
        String hash = c.opt("hash", null);
        if (hash != null && !hash.equalsIgnoreCase(hex(md4(data, 0, data.length)))) throw new ApiError(101);
        String signature = c.opt("signature", null);
        if (signature == null) return;
        ByteBuffer sig;
        try {
            sig = ByteBuffer.wrap(Base64.getDecoder().decode(signature));
        } catch (IllegalArgumentException e) {
            throw new ApiError(101);
        }
        if (sig.remaining() < 12 || sig.getInt() != MAGIC) throw new ApiError(101);
        long blockSize = sig.getInt() & 0xffffffffL;
        int hashSize = sig.getInt();
        if (blockSize == 0 || hashSize != 8 || sig.remaining() != (data.length + blockSize - 1) / blockSize * 12) {
            throw new ApiError(101);
        }
        for (int off = 0; off < data.length; off += blockSize) {
            sig.getInt(); // rolling checksum, not checked here
            byte[] expected = new byte[8];
            sig.get(expected);
            byte[] block = md4(data, off, (int) Math.min(blockSize, data.length - off));
            if (!Arrays.equals(expected, Arrays.copyOf(block, 8))) throw new ApiError(101);
        }
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** MD4 (RFC 1320) of len bytes from off. */
    static byte[] md4(byte[] in, int off, int len) {
        int padded = ((len + 8) / 64 + 1) * 64;
        byte[] m = Arrays.copyOf(Arrays.copyOfRange(in, off, off + len), padded);
        m[len] = (byte) 0x80;
        long bits = (long) len * 8;
        for (int i = 0; i < 8; i++) m[padded - 8 + i] = (byte) (bits >>> (8 * i));
        int a = 0x67452301, b = 0xefcdab89, c = 0x98badcfe, d = 0x10325476;
        int[] x = new int[16];
        for (int blk = 0; blk < padded; blk += 64) {
            for (int i = 0; i < 16; i++) {
                int p = blk + i * 4;
                x[i] = (m[p] & 0xff) | (m[p + 1] & 0xff) << 8 | (m[p + 2] & 0xff) << 16 | (m[p + 3] & 0xff) << 24;
            }
            int aa = a, bb = b, cc = c, dd = d;
            int[] s1 = {3, 7, 11, 19};
            for (int i = 0; i < 16; i++) {
                int f = (b & c) | (~b & d);
                int t = Integer.rotateLeft(a + f + x[i], s1[i % 4]);
                a = d; d = c; c = b; b = t;
            }
            int[] s2 = {3, 5, 9, 13};
            for (int i = 0; i < 16; i++) {
                int k = (i % 4) * 4 + i / 4;
                int g = (b & c) | (b & d) | (c & d);
                int t = Integer.rotateLeft(a + g + x[k] + 0x5a827999, s2[i % 4]);
                a = d; d = c; c = b; b = t;
            }
            int[] s3 = {3, 9, 11, 15};
            int[] order = {0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7, 15};
            for (int i = 0; i < 16; i++) {
                int h = b ^ c ^ d;
                int t = Integer.rotateLeft(a + h + x[order[i]] + 0x6ed9eba1, s3[i % 4]);
                a = d; d = c; c = b; b = t;
            }
            a += aa; b += bb; c += cc; d += dd;
        }
        ByteBuffer out = ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        out.putInt(a).putInt(b).putInt(c).putInt(d);
        return out.array();
    }
}
