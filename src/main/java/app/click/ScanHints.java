/*
 * Builds zxing decode hint maps once, at class load, each naming the barcode formats to look for,
 * asking for the slower and more thorough search, and setting UTF-8 as the character set.
 * allFormatHints covers all 17 formats listed, productHints only QR Code, UPC-A, EAN-13 and Code
 * 128; both are static and shared by every caller.
 */
package app.click;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public final class ScanHints {
    public static final EnumMap allFormatHints = new EnumMap<>(DecodeHintType.class);
    public static final EnumMap productHints;

    static {
        // CODE_128 and QR_CODE are kept in locals because several of the format lists below reuse
        // them.
        BarcodeFormat code128 = BarcodeFormat.CODE_128;
        EnumMap cache128Hints = new EnumMap<>(DecodeHintType.class);
        applyHints(Collections.singletonList(code128), cache128Hints);
        BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
        EnumMap qrCodeHints = new EnumMap<>(DecodeHintType.class);
        applyHints(Collections.singletonList(qrCode), qrCodeHints);
        EnumMap oneDHints = new EnumMap<>(DecodeHintType.class);
        EnumMap twoDHints = new EnumMap<>(DecodeHintType.class);
        productHints = new EnumMap<>(DecodeHintType.class);

        // 多种格式
        List allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(code128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(qrCode);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        applyHints(allFormats, allFormatHints);

        // These 12 one-dimensional formats and the 5 two-dimensional ones below together make up
        // the same 17 as the full list.
        List oneD = new ArrayList<>();
        oneD.add(BarcodeFormat.CODABAR);
        oneD.add(BarcodeFormat.CODE_39);
        oneD.add(BarcodeFormat.CODE_93);
        oneD.add(code128);
        oneD.add(BarcodeFormat.EAN_8);
        oneD.add(BarcodeFormat.EAN_13);
        oneD.add(BarcodeFormat.ITF);
        oneD.add(BarcodeFormat.RSS_14);
        oneD.add(BarcodeFormat.RSS_EXPANDED);
        oneD.add(BarcodeFormat.UPC_A);
        oneD.add(BarcodeFormat.UPC_E);
        oneD.add(BarcodeFormat.UPC_EAN_EXTENSION);
        applyHints(oneD, oneDHints);

        List twoD = new ArrayList<>();
        twoD.add(BarcodeFormat.AZTEC);
        twoD.add(BarcodeFormat.DATA_MATRIX);
        twoD.add(BarcodeFormat.MAXICODE);
        twoD.add(BarcodeFormat.PDF_417);
        twoD.add(qrCode);
        applyHints(twoD, twoDHints);

        // A small set for product codes: QR Code, UPC-A, EAN-13 and Code 128.
        List productFormats = new ArrayList<>();
        productFormats.add(qrCode);
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(code128);
        applyHints(productFormats, productHints);
    }

    /**
     * Overwrites the three keys in the given map; the list goes in by reference, not copied, so a
     * later change to it shows up in the hints.
     */
    public static void applyHints(List formats, EnumMap hints) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }
}
