package com.prilania.cy.jdlf.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.util.DimensionHelper;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class ImageViewBinder {

    /**
     * {@linkplain ImageView#setScaleType(ImageView.ScaleType)}
     * The params is defined by XML, but binding data has to be done
     * at Java code.
     */
    @BindingAdapter(value = {"android:scaleType"})
    public static void setScaleType(ImageView view,
                                    ImageView.ScaleType type) {
        view.setScaleType(type);
    }

    /**
     * An empty or null url loads the placeholder drawable itself through an android.resource URI,
     * so Picasso always gets a request. The view must be an ImageView, or the cast below throws
     * ClassCastException.
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImageUrl(View view, String url) {
        final int placeHolder = getPlaceHolderId(view);
        if (TextUtils.isEmpty(url)) {
            url = castResIdToUrl(placeHolder);
        }

        Picasso.with(view.getContext())
               .load(url)
               .placeholder(placeHolder)
               .fit()
               .into((ImageView) view);
    }

    /**
     * Picks a square or rectangular placeholder from the view's
     * ConstraintLayout dimension ratio, falling back to its layout size.
     */
    private static int getPlaceHolderId(View view) {
        int width, height;
        try {
            // Throws if the params are not ConstraintLayout params or no ratio is set; the catch
            // below then falls back to the layout size. A prefixed ratio such as "H,16:9" is cut
            // down to "16:9".
            String ratio = ((ConstraintLayout.LayoutParams) view.getLayoutParams()).dimensionRatio;
            int index = ratio.indexOf(',');
            if (-1 != index) {
                ratio = ratio.substring(index + 1);
            }

            String[] ratios = ratio.split(":");
            // Anything other than exactly two parts, e.g. "16:9:1", gets the rectangular
            // placeholder straight away.
            if (2 != ratios.length) {
                return R.drawable.rect_placeholder;
            }

            width = DimensionHelper.safeParseInt(ratios[0], 0);
            height = DimensionHelper.safeParseInt(ratios[1], 0);
        } catch (Throwable e) {
            // Fallback path: -1 (match_parent) is resolved from the parent, and any other value is
            // used as it stands.
            width = getExactSize(view, "width");
            height = getExactSize(view, "height");
        }

        if (width * height == 0) {
            // unknown size, degrade to the rectangular placeholder
            return R.drawable.rect_placeholder;
        }

        // Only a 1:1 result counts as square, e.g. "4:4". "4:3" or 300x200 give the rectangle.
        if (1f == DimensionHelper.divideInt(width, height)) {
            return R.drawable.squar_placeholder;
        } else {
            return R.drawable.rect_placeholder;
        }
    }

    /**
     * wOrh must be "width" or "height" in any case, otherwise this throws
     * IllegalArgumentException. A size of -1 walks up the parent chain until a size other than -1
     * is found. If the chain ends before that, 0 is returned.
     */
    private static int getExactSize(View view, String wOrh) {
        int size = 0;
        if ("width".equalsIgnoreCase(wOrh)) {
            size = view.getLayoutParams().width;
        } else if ("height".equalsIgnoreCase(wOrh)) {
            size = view.getLayoutParams().height;
        } else {
            throw new IllegalArgumentException();
        }

        if (ViewGroup.LayoutParams.MATCH_PARENT == size) {
            if (!(view.getParent() instanceof ViewGroup)) {
                return 0;
            }
            size = getExactSize((ViewGroup) view.getParent(), wOrh);
        } else {
            return size;
        }

        return size;
    }

    public static String castResIdToUrl(@DrawableRes int drawResId) {
        return String.format(Locale.ROOT,
                "android.resource://%s/%d", "com.prilania.cy.jdlf", drawResId);
    }
}
