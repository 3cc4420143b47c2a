// Stand-in for andrefrsousa SuperBottomSheet (not served by any registry): a material bottom sheet dialog whose dim,
// background colour, top corner radius, peek height and always-expanded flag come from overridable getters.
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class SuperBottomSheetFragment extends BottomSheetDialogFragment {
    public float getDim() {
        return 0.6f;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /** In pixels, applied to the two top corners. */
    public float getCornerRadius() {
        return 0f;
    }

    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.getWindow().setDimAmount(getDim());
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        float radius = getCornerRadius();
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        sheet.setBackground(background);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.setPeekHeight(getPeekHeight());
        if (isSheetAlwaysExpanded()) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
