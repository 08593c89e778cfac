// Stand-in for android-pdfview's OnLoadCompleteListener (not served here): told the page count
// once the document is read.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
