/*
 * Standard Base64 encoder and strict decoder built on two lookup tables that the static block
 * fills once. toBase64EncodedString packs each 3 bytes into 4 table characters and pads a short
 * final group with '='. decode strips whitespace and checks every character through isValidChar.
 * It returns null instead of throwing on malformed input. AesCipher uses both directions for its
 * ciphertext.
 */
package app.chat;

public final class Base64Codec {
    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for characters outside the alphabet,
     * including '='.
     */
    public static byte[] decodeTable = new byte[128];
    public static char[] encodeTable = new char[64];

    static {
        for(int index = 0;index < 128;index++) {
            decodeTable[index] = -1;
        }
        // Upper case takes 0–25, lower case 26–51 and digits 52–61; running the loops downward
        // does not change the result.
        for(int ch = 'Z';ch >= 'A';ch--) {
            decodeTable[ch] = (byte)(ch - 'A');
        }
        for(int ch = 'z';ch >= 'a';ch--) {
            decodeTable[ch] = (byte)(ch - 'a' + 'Z' - 'A' + 1);
        }
        for(int ch = '9';ch >= '0';ch--) {
            decodeTable[ch] = (byte)(ch - '0' + 'Z' - 'A' + 1 + 'z' - 'a' + 1);
        }
        // '+' gets 62 and '/' gets 63, matching encodeTable at the same indexes.
        decodeTable['+'] = 'Z' - 'A' + 1 + 'z' - 'a' + 1 + '9' - '0' + 1;
        decodeTable['/'] = 'Z' - 'A' + 1 + 'z' - 'a' + 1 + '9' - '0' + 2;

        for(int index = 0;index <= 'Z' - 'A';index++) {
            encodeTable[index] = (char)('A' + index);
        }
        for(int index = 0,resIndex = 'Z' - 'A' + 1;index <= 'z' - 'a';index++) {
            encodeTable[resIndex++] = (char)('a' + index);
        }
        for(int index = 0,resIndex = 'Z' - 'A' + 1 + 'z' - 'a' + 1;index <= '9' - '0';index++) {
            encodeTable[resIndex++] = (char)('0' + index);
        }
        encodeTable['Z' - 'A' + 1 + 'z' - 'a' + 1 + '9' - '0' + 1] = '+';
        encodeTable['Z' - 'A' + 1 + 'z' - 'a' + 1 + '9' - '0' + 2] = '/';
    }
    public static byte[] decode(String data) {
        if(data == null) {
            return null;
        }
        char[] b = data.toCharArray();
        int newLen = 0;
        if(b != null) {
            for(int i = 0;i < b.length;i++) {
                char c = b[i];
                // Only space, CR, LF and tab are dropped; the remaining characters are compacted
                // into the front of b, and newLen counts them.
                boolean isBlank = c == ' ' || c == '\r' || c == '\n' || c == '\t';
                if(!isBlank) {
                    b[newLen++] = c;
                }
            }
        }

        // Example: "/w==" has 4 characters and forms one group, while 5 non-blank characters
        // return null.
        if(newLen % 4 != 0) {
            return null;
        }
        int blockCnt = newLen / 4;
        if(blockCnt == 0) {
            return new byte[0];
        }
        int i = 0;
        // Sized for full groups; a padded last group shortens the result by copying into temp
        // below.
        byte[] decodeResult = new byte[blockCnt * 3];
        // Every group but the last must be four alphabet characters, so a '=' here returns null.
        for(i = 0;i < blockCnt - 1;i++) {
            char ch0 = b[i * 4];
            if(!isValidChar(ch0)) {
                return null;
            }
            char ch1 = b[i * 4 + 1];
            if(!isValidChar(ch1)) {
                return null;
            }
            char ch2 = b[i * 4 + 2];
            if(!isValidChar(ch2)) {
                return null;
            }
            char ch3 = b[i * 4 + 3];
            if(!isValidChar(ch3)) {
                return null;
            }
            byte b0 = decodeTable[ch0];
            byte b1 = decodeTable[ch1];
            byte b2 = decodeTable[ch2];
            byte b3 = decodeTable[ch3];
            // Four 6-bit values make 24 bits, split into three bytes. The values are 0–63, so no
            // sign bits leak in, and the byte cast drops any bits shifted above 8.
            decodeResult[i * 3] = (byte)((b0 << 2) | (b1 >> 4));
            decodeResult[i * 3 + 1] = (byte)(((b1 & 0xf) << 4) | (b2 >> 2 & 0xf));
            decodeResult[i * 3 + 2] = (byte)(b3 | (b2 << 6));
        }

        {
            char ch0 = b[i * 4];
            if(!isValidChar(ch0)) {
                return null;
            }
            char ch1 = b[i * 4 + 1];
            if(!isValidChar(ch1)) {
                return null;
            }

            byte b0 = decodeTable[ch0];
            byte b1 = decodeTable[ch1];

            char ch2 = b[i * 4 + 2];
            char ch3 = b[i * 4 + 3];

            if(isValidChar(ch2) && isValidChar(ch3)) {
                byte b2 = decodeTable[ch2];
                byte b3 = decodeTable[ch3];
                decodeResult[i * 3] = (byte)((b0 << 2) | (b1 >> 4));
                decodeResult[i * 3 + 1] = (byte)(((b1 & 0xf) << 4) | (b2 >> 2 & 0xf));
                decodeResult[i * 3 + 2] = (byte)(b3 | (b2 << 6));
                return decodeResult;
            }

            // Example: "/w==" gives b0 63 and b1 48; the low 4 bits of b1 are zero, so the single
            // byte is (63<<2)|(48>>4) = 255. Nonzero leftover bits mean a non-canonical encoding
            // and yield null.
            if(ch2 == '=' && ch3 == '=') {
                if((b1 & 0xf) != 0) {
                    return null;
                }
                byte[] temp = new byte[i * 3 + 1];
                System.arraycopy(decodeResult, 0, temp, 0, i * 3);
                temp[i * 3] = (byte)((b0 << 2) | (b1 >> 4));
                return temp;
            }

            // A single '=' yields two bytes and requires the low 2 bits of b2 to be zero.
            if(ch2 != '=' && ch3 == '=') {
                byte b2 = decodeTable[ch2];
                if((b2 & 0x3) != 0) {
                    return null;
                }
                byte[] temp = new byte[i * 3 + 2];
                System.arraycopy(decodeResult, 0, temp, 0, i * 3);
                temp[i * 3] = (byte)((b0 << 2) | (b1 >> 4));
                temp[i * 3 + 1] = (byte)(((b1 & 0xf) << 4) | (b2 >> 2) & 0xf);
                return temp;
            }

            // Any other pattern, such as '=' followed by a letter, is rejected.
            return null;
        }
    }

    public static String toBase64EncodedString(byte[] bytes) {
        if(bytes == null) {
            return null;
        }
        int bitLen = bytes.length * 8;
        if(bitLen == 0) {
            return "";
        }
        int remain = bitLen % 24;
        int blockCnt = bitLen / 24;
        // Output length is the group count rounded up, times 4; for example, 1 or 2 bytes give 4
        // chars and 4 bytes give 8.
        char[] result = new char[(remain != 0 ? (blockCnt + 1) : blockCnt) * 4];
        int si = 0;
        int di = 0;
        for(int i = 0;i < blockCnt;i++,si += 3,di += 4) {
            byte b0 = bytes[si];
            byte b1 = bytes[si + 1];
            byte b2 = bytes[si + 2];

            byte r0 = (byte) (b1 & 0xf);
            byte r1 = (byte) (b0 & 0x3);
            // Java sign-extends a negative byte before shifting, so the XOR clears the copied high
            // bits. For 0xFF, b0>>2 is -1, and the XOR leaves 63.
            byte c0 = (byte) (b0 >> 2);
            c0 = (b0 & 0x80) == 0 ?  c0 : (byte) (c0 ^ 0xc0);
            byte c1 = (byte) (b1 >> 4);
            c1 = (b1 & 0x80) == 0 ?  c1 : (byte) (c1 ^ 0xf0);
            byte c2 = (byte) (b2 >> 6);
            c2 = (b2 & 0x80) == 0 ?  c2 : (byte) (c2 ^ 0xfc);
            result[di] = encodeTable[c0];
            // The low 2 bits of b0 and the high 4 bits of b1 form the second character; the low 4
            // bits of b1 and the high 2 bits of b2 form the third.
            result[di + 1] = encodeTable[(r1 << 4) | c1];
            result[di + 2] = encodeTable[(r0 << 2) | c2];
            result[di + 3] = encodeTable[b2 & 0x3f];
        }
        // One leftover byte gives two characters plus "=="; 0xFF encodes as "/w==", since r1 is 3
        // and index 48 is 'w'.
        if(remain == 8) {
            byte b0 = bytes[si];
            byte r1 = (byte) (b0 & 0x3);
            byte c0 = (byte) (b0 >> 2);
            c0 = (b0 & 0x80) == 0 ?  c0 : (byte) (c0 ^ 0xc0);
            result[di] = encodeTable[c0];
            result[di + 1] = encodeTable[r1 << 4];
            result[di + 2] = '=';
            result[di + 3] = '=';
        } else if(remain == 16) {
            byte b0 = bytes[si];
            byte b1 = bytes[si + 1];
            byte r0 = (byte) (b1 & 0xf);
            byte r1 = (byte) (b0 & 0x3);

            byte c0 = (byte) (b0 >> 2);
            c0 = (b0 & 0x80) == 0 ?  c0 : (byte) (c0 ^ 0xc0);
            byte c1 = (byte) (b1 >> 4);
            c1 = (b1 & 0x80) == 0 ?  c1 : (byte) (c1 ^ 0xf0);

            result[di] = encodeTable[c0];
            result[di + 1] = encodeTable[c1 | (r1 << 4)];
            result[di + 2] = encodeTable[r0 << 2];
            result[di + 3] = '=';
        }
        return new String(result);
    }
    /**
     * Chars at or above 128 would index past decodeTable, so they are refused before the lookup.
     */
    public static boolean isValidChar(char c){
        if (c >= 128) {
            return false;
        }
        return decodeTable[c] != -1;
    }
}
