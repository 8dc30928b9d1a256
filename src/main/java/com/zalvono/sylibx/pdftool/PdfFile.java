package com.zalvono.sylibx.pdftool;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SizeF;
import android.util.SparseArray;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.zalvono.sylibx.pdftool.action.PageObjectKey;
import com.zalvono.sylibx.pdftool.action.PageObjectProperties;
import com.zalvono.sylibx.pdftool.annotation.AnnotationExtKt;
import com.zalvono.sylibx.pdftool.annotation.AnnotationKey;
import com.zalvono.sylibx.pdftool.model.FitPolicy;
import com.zalvono.sylibx.pdftool.sign.Signature;
import com.zalvono.sylibx.pdftool.sign.SignatureKey;

import io.garrania.pdfiumandroid.PdfDocument;
import io.garrania.pdfiumandroid.PdfPage;
import io.garrania.pdfiumandroid.PdfiumCore;
import io.garrania.pdfiumandroid.util.Size;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * One loaded document: the rendering engine's document for page sizes, bitmaps and coordinate
 * mapping, and the PDFBox document whose annotations are edited. Page sizes here are in pixels at
 * zoom 1, fitted to the view by the fit policy; offsets run along the scroll axis and include the
 * inner spacing between pages and the outer spacing before the first and after the last page.
 * Annotations live in the PDFBox pages; signatures are kept here until they are stamped on save.
 */
public class PdfFile {

    private final PdfDocument pdfDocument;
    private final PDDocument pdDocument;
    private final FitPolicy pageFitPolicy;
    private final int[] originalUserPages;
    private final boolean isVertical;
    private final int spacingInnerPx;
    private final int spacingOuterPx;
    private final boolean autoSpacing;
    private final boolean fitEachPage;

    private final int pagesCount;
    private final List<Size> originalPageSizes = new ArrayList<>();
    private final List<SizeF> pageSizes = new ArrayList<>();
    private final List<Float> pageOffsets = new ArrayList<>();
    private SizeF maxPageSize = new SizeF(0, 0);
    private float documentLength = 0;

    private final SparseArray<PdfPage> openedPages = new SparseArray<>();
    private final SparseArray<List<PDAnnotation>> annotations = new SparseArray<>();
    private final SparseArray<List<Signature>> signatures = new SparseArray<>();

    public PdfFile(PdfiumCore pdfiumCore, PdfDocument pdfDocument, PDDocument pdDocument, FitPolicy pageFitPolicy,
            Size viewSize, int[] originalUserPages, boolean isVertical, int spacingInner, int spacingOuter,
            boolean autoSpacing, boolean fitEachPage) {
        this.pdfDocument = pdfDocument;
        this.pdDocument = pdDocument;
        this.pageFitPolicy = pageFitPolicy;
        this.originalUserPages = originalUserPages;
        this.isVertical = isVertical;
        this.spacingInnerPx = spacingInner;
        this.spacingOuterPx = spacingOuter;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        int documentPages = pdfDocument.getPageCount();
        pagesCount = originalUserPages != null ? originalUserPages.length : documentPages;
        for (int i = 0; i < pagesCount; i++) {
            PdfPage page = openPage(i);
            originalPageSizes.add(new Size(page.getPageWidthPoint(), page.getPageHeightPoint()));
        }
        recalculatePageSizes(viewSize);
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public PDDocument getPdDocument() {
        return pdDocument;
    }

    /**
     * Fits every page to the view: WIDTH scales to the view width, HEIGHT to the view height and
     * BOTH to whichever fits. Without fitEachPage one ratio, taken from the widest or tallest page,
     * is used for all pages so they keep their relative sizes. With autoSpacing, the inner spacing
     * grows so that every page fills the view along the scroll axis.
     */
    public void recalculatePageSizes(Size viewSize) {
        pageSizes.clear();
        float maxWidth = 0, maxHeight = 0;
        for (Size size : originalPageSizes) {
            maxWidth = Math.max(maxWidth, size.getWidth());
            maxHeight = Math.max(maxHeight, size.getHeight());
        }
        float widthRatio = viewSize.getWidth() / Math.max(maxWidth, 1f);
        float heightRatio = viewSize.getHeight() / Math.max(maxHeight, 1f);
        for (Size size : originalPageSizes) {
            float w = Math.max(size.getWidth(), 1), h = Math.max(size.getHeight(), 1);
            float ratioW = fitEachPage ? viewSize.getWidth() / w : widthRatio;
            float ratioH = fitEachPage ? viewSize.getHeight() / h : heightRatio;
            float ratio;
            if (pageFitPolicy == FitPolicy.HEIGHT) {
                ratio = ratioH;
            } else if (pageFitPolicy == FitPolicy.BOTH) {
                ratio = Math.min(ratioW, ratioH);
            } else {
                ratio = ratioW;
            }
            pageSizes.add(new SizeF(w * ratio, h * ratio));
        }
        float maxScaledWidth = 0, maxScaledHeight = 0;
        for (SizeF size : pageSizes) {
            maxScaledWidth = Math.max(maxScaledWidth, size.getWidth());
            maxScaledHeight = Math.max(maxScaledHeight, size.getHeight());
        }
        maxPageSize = new SizeF(maxScaledWidth, maxScaledHeight);

        pageOffsets.clear();
        float offset = spacingOuterPx;
        float viewLength = isVertical ? viewSize.getHeight() : viewSize.getWidth();
        for (int i = 0; i < pagesCount; i++) {
            pageOffsets.add(offset);
            float length = getPageLength(i, 1f);
            offset += length + (i < pagesCount - 1 ? getPageSpacing(length, viewLength) : 0);
        }
        documentLength = offset + spacingOuterPx;
    }

    private float getPageSpacing(float pageLength, float viewLength) {
        return autoSpacing ? Math.max(spacingInnerPx, viewLength - pageLength) : spacingInnerPx;
    }

    public SizeF getPageSize(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= pageSizes.size()) {
            return new SizeF(0, 0);
        }
        return pageSizes.get(pageIndex);
    }

    public SizeF getScaledPageSize(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        return new SizeF(size.getWidth() * zoom, size.getHeight() * zoom);
    }

    public float getMaxPageWidth() {
        return maxPageSize.getWidth();
    }

    public float getMaxPageHeight() {
        return maxPageSize.getHeight();
    }

    public float getDocLen(float zoom) {
        return documentLength * zoom;
    }

    /** The page's extent along the scroll axis. */
    public float getPageLength(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        return (isVertical ? size.getHeight() : size.getWidth()) * zoom;
    }

    /** Where the page starts along the scroll axis. */
    public float getPageOffset(int pageIndex, float zoom) {
        if (pageIndex < 0 || pageIndex >= pageOffsets.size()) {
            return 0;
        }
        return pageOffsets.get(pageIndex) * zoom;
    }

    /** Where the page starts across the scroll axis: narrower pages are centred. */
    public float getSecondaryPageOffset(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        if (isVertical) {
            return zoom * (getMaxPageWidth() - size.getWidth()) / 2;
        }
        return zoom * (getMaxPageHeight() - size.getHeight()) / 2;
    }

    /**
     * The page at a document offset: the last page that starts before it, counting half of the
     * spacing before a page as part of that page.
     */
    public int getPageAtOffset(float offset, float zoom) {
        int page = 0;
        for (int i = 1; i < pagesCount; i++) {
            float previousEnd = getPageOffset(i - 1, zoom) + getPageLength(i - 1, zoom);
            float start = getPageOffset(i, zoom);
            if ((previousEnd + start) / 2 > offset) {
                break;
            }
            page = i;
        }
        return page;
    }

    public int determineValidPageNumberFrom(int userPage) {
        if (userPage <= 0) {
            return 0;
        }
        return Math.min(userPage, pagesCount - 1);
    }

    private int documentPage(int userPage) {
        return originalUserPages != null ? originalUserPages[userPage] : userPage;
    }

    /** The engine's page, opened once and kept until dispose. */
    public PdfPage openPage(int pageIndex) {
        int docPage = documentPage(pageIndex);
        PdfPage page = openedPages.get(docPage);
        if (page == null) {
            page = pdfDocument.openPage(docPage);
            openedPages.put(docPage, page);
        }
        return page;
    }

    /** Draws the page into the bitmap; bounds give the whole page's place and size in the bitmap. */
    public void renderPageBitmap(Bitmap bitmap, int pageIndex, Rect bounds, boolean annotationRendering) {
        openPage(pageIndex).renderPageBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height(),
                annotationRendering);
    }

    public Point mapPageCoordsToDevice(int pageIndex, int startX, int startY, int sizeX, int sizeY, float pageX, float pageY) {
        return openPage(pageIndex).mapPageCoordsToDevice(startX, startY, sizeX, sizeY, 0, pageX, pageY);
    }

    public Rect mapRectToDevice(int pageIndex, int startX, int startY, int sizeX, int sizeY, RectF rect) {
        return openPage(pageIndex).mapRectToDevice(startX, startY, sizeX, sizeY, 0, rect);
    }

    public PointF mapDeviceCoordsToPage(int pageIndex, int startX, int startY, int sizeX, int sizeY, int deviceX, int deviceY) {
        return openPage(pageIndex).mapDeviceCoordsToPage(startX, startY, sizeX, sizeY, 0, deviceX, deviceY);
    }

    public RectF mapDeviceRectToPage(int pageIndex, int startX, int startY, int sizeX, int sizeY, Rect rect) {
        return openPage(pageIndex).mapDeviceRectToPage(startX, startY, sizeX, sizeY, 0, rect);
    }

    public List<PdfDocument.Link> getPageLinks(int pageIndex) {
        return openPage(pageIndex).getPageLinks();
    }

    public PdfDocument.Meta getMetaData() {
        return pdfDocument.getDocumentMeta();
    }

    public List<PdfDocument.Bookmark> getBookmarks() {
        return pdfDocument.getTableOfContents();
    }

    // ---------------------------------------------------------------------------------------
    // Page objects: annotations of the PDFBox pages and the signatures placed on them
    // ---------------------------------------------------------------------------------------

    private PDPage getPdPage(int pageIndex) {
        return pdDocument.getPage(documentPage(pageIndex));
    }

    /** All annotations of the page, read once; changes are written back to the page. */
    private List<PDAnnotation> pageAnnotations(int pageIndex) {
        List<PDAnnotation> list = annotations.get(pageIndex);
        if (list == null) {
            try {
                list = new ArrayList<>(getPdPage(pageIndex).getAnnotations());
            } catch (IOException e) {
                // Unreadable: shown as none, and not kept, so no change writes it over the page.
                return Collections.emptyList();
            }
            annotations.put(pageIndex, list);
        }
        return list;
    }

    private List<Signature> pageSignatures(int pageIndex) {
        List<Signature> list = signatures.get(pageIndex);
        if (list == null) {
            list = new ArrayList<>();
            signatures.put(pageIndex, list);
        }
        return list;
    }

    /** The page's editable annotations by id, in page order. */
    public Map<String, PDAnnotation> getAnnotations(int pageIndex) {
        Map<String, PDAnnotation> result = new LinkedHashMap<>();
        for (PDAnnotation annotation : pageAnnotations(pageIndex)) {
            if (AnnotationExtKt.isEditSupported(annotation)) {
                result.put(AnnotationExtKt.getId(annotation), annotation);
            }
        }
        return result;
    }

    public PDAnnotation getAnnotation(int pageIndex, String id) {
        return getAnnotations(pageIndex).get(id);
    }

    public Map<String, Signature> getSignatures(int pageIndex) {
        Map<String, Signature> result = new LinkedHashMap<>();
        for (Signature signature : pageSignatures(pageIndex)) {
            result.put(signature.getId(), signature);
        }
        return result;
    }

    /** Annotations first, then signatures, which are drawn on top of them. */
    public List<Object> getPageObjects(int pageIndex) {
        List<Object> result = new ArrayList<>(getAnnotations(pageIndex).values());
        result.addAll(pageSignatures(pageIndex));
        return result;
    }

    public Object getPageObject(PageObjectKey key) {
        if (key.getType().isAnnotation()) {
            return getAnnotation(key.getPage(), key.getId());
        }
        return getSignatures(key.getPage()).get(key.getId());
    }

    public PageObjectKey addAnnotation(int pageIndex, PDAnnotation annotation) {
        AnnotationKey key = new AnnotationKey(pageIndex, AnnotationExtKt.getId(annotation));
        insertPageObject(key, annotation);
        return key;
    }

    public PageObjectKey addSignature(int pageIndex, Signature signature) {
        SignatureKey key = new SignatureKey(pageIndex, signature.getId());
        insertPageObject(key, signature);
        return key;
    }

    public void insertPageObject(PageObjectKey key, Object pageObj) {
        insertPageObject(key, pageObj, -1);
    }

    /** An index outside the list, such as -1, appends. */
    public void insertPageObject(PageObjectKey key, Object pageObj, int index) {
        if (key.getType().isAnnotation()) {
            List<PDAnnotation> list = pageAnnotations(key.getPage());
            if (list == Collections.<PDAnnotation>emptyList()) {
                return;
            }
            list.add(index < 0 || index > list.size() ? list.size() : index, (PDAnnotation) pageObj);
            getPdPage(key.getPage()).setAnnotations(list);
        } else {
            List<Signature> list = pageSignatures(key.getPage());
            list.add(index < 0 || index > list.size() ? list.size() : index, (Signature) pageObj);
        }
    }

    /** The position among all annotations, or among the signatures, of the page; -1 if absent. */
    public int indexOfPageObject(PageObjectKey key) {
        if (key.getType().isAnnotation()) {
            List<PDAnnotation> list = pageAnnotations(key.getPage());
            for (int i = 0; i < list.size(); i++) {
                if (key.getId().equals(AnnotationExtKt.getId(list.get(i)))) {
                    return i;
                }
            }
            return -1;
        }
        List<Signature> list = pageSignatures(key.getPage());
        for (int i = 0; i < list.size(); i++) {
            if (key.getId().equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void removePageObject(PageObjectKey key) {
        int index = indexOfPageObject(key);
        if (index < 0) {
            return;
        }
        if (key.getType().isAnnotation()) {
            List<PDAnnotation> list = pageAnnotations(key.getPage());
            list.remove(index);
            getPdPage(key.getPage()).setAnnotations(list);
        } else {
            pageSignatures(key.getPage()).remove(index);
        }
    }

    /**
     * Puts the recorded properties back on the object. A free-text annotation then gets its
     * appearance rebuilt by onFreeTextUpdated.
     */
    public void updatePageObject(PageObjectKey key, PageObjectProperties properties, Consumer<PDAnnotation> onFreeTextUpdated) {
        Object pageObj = getPageObject(key);
        if (pageObj instanceof PDAnnotation) {
            PDAnnotation annotation = (PDAnnotation) pageObj;
            AnnotationExtKt.updateProperties(annotation, properties);
            if (AnnotationExtKt.isFreeText(annotation)) {
                onFreeTextUpdated.accept(annotation);
            }
        } else if (pageObj instanceof Signature) {
            ((Signature) pageObj).updateProperties(properties);
        }
    }

    public void dispose() {
        for (int i = 0; i < openedPages.size(); i++) {
            openedPages.valueAt(i).close();
        }
        openedPages.clear();
        pdfDocument.close();
    }
}
