/*
 * A dialog that holds only a large spinner, built in code. The constructor removes the title bar,
 * then initViewDialog builds a 40 dp RelativeLayout holding a 40 dp ProgressBar centered
 * horizontally and sets it as the content view. size converts dp to pixels for the current
 * display.
 */
package com.us.enginehai;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog {
    /**
     * Set before initViewDialog runs, because size reads it.
     */
    Context context;
    RelativeLayout relativeLayoutRoot;
    ProgressBar progressBar;


    public DialogLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // requestFeature must come before setContentView, so it comes before initViewDialog.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);

    }

    /**
     * Converts dp to whole pixels using the display density. Example: at a density of 2.0,
     * size(40) gives 80.
     */
    private int size(int size) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics()));
    }

    private void initViewDialog(Context context) {
        try {
            relativeLayoutRoot = new RelativeLayout(context);
            ViewGroup.LayoutParams paramsrelativeLayoutRoot = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(paramsrelativeLayoutRoot);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams paramprogressBar = new RelativeLayout.LayoutParams(size(40), size(40));
            // Only a horizontal rule is set, but the bar is the same size as its parent, so it
            // fills the layout.
            paramprogressBar.addRule(RelativeLayout.CENTER_HORIZONTAL);

            progressBar.setLayoutParams(paramprogressBar);
            relativeLayoutRoot.addView(progressBar);
            setContentView(relativeLayoutRoot);
        } catch (Exception e) {
        }
    }
}
