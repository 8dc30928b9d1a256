package com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers;

import android.graphics.Color;

import com.tom_roush.pdfbox.pdmodel.PDAppearanceContentStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.zalvono.sylibx.pdftool.utils.DrawUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the normal appearance of a free-text annotation with a font of the caller's choice, so
 * text in any script saved by the PDF tool shows in other readers. The font size and colour come
 * from the default appearance string; the text is wrapped to the annotation's width, first line at
 * the top. Without a font, Helvetica is used, which covers Latin text only.
 */
public class PDFreeTextAppearanceHandlerExt extends PDAbstractAppearanceHandler {
    private static final float LINE_SPACING = 1.2f;

    private final PDFont font;

    public PDFreeTextAppearanceHandlerExt(PDAnnotationMarkup annotation, PDDocument document, PDFont font) {
        super(annotation, document);
        this.font = font;
    }

    @Override
    public void generateNormalAppearance() {
        PDAnnotationMarkup annotation = (PDAnnotationMarkup) getAnnotation();
        String appearance = annotation.getDefaultAppearance() == null ? "" : annotation.getDefaultAppearance();
        float fontSize = DrawUtils.INSTANCE.getFontSize(appearance);
        int color = DrawUtils.INSTANCE.getColor(appearance);
        PDFont textFont = font != null ? font : PDType1Font.HELVETICA;
        PDRectangle rect = getRectangle();
        try (PDAppearanceContentStream cs = getNormalAppearanceAsContentStream(true)) {
            setOpacity(cs, annotation.getConstantOpacity());
            cs.beginText();
            cs.setFont(textFont, fontSize);
            cs.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
            cs.newLineAtOffset(rect.getLowerLeftX(), rect.getUpperRightY() - fontSize);
            String contents = annotation.getContents() == null ? "" : annotation.getContents();
            for (String line : wrap(contents, textFont, fontSize, rect.getWidth())) {
                cs.showText(line);
                cs.newLineAtOffset(0, -fontSize * LINE_SPACING);
            }
            cs.endText();
        } catch (IOException | IllegalArgumentException e) {
            // A glyph the font lacks leaves the annotation without an appearance, not the app broken
            android.util.Log.w("PDFreeTextAppearance", "Cannot build free text appearance", e);
            annotation.setAppearance(null);
        }
    }

    /** Splits at line breaks, then moves words that pass the width to the next line. */
    private static List<String> wrap(String text, PDFont font, float fontSize, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\r\n|\r|\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && font.getStringWidth(candidate) / 1000 * fontSize > width) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(candidate);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    @Override
    public void generateRolloverAppearance() {
        // A free-text annotation has no rollover appearance
    }

    @Override
    public void generateDownAppearance() {
        // A free-text annotation has no down appearance
    }
}
