/*
 * Exposes an android.util.Property so an ObjectAnimator can fade all children of a ViewGroup
 * together. get() and set() share the value only through the mtrl_internal_children_alpha_tag tag
 * on each group.
 */
package com.google.android.material.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.balirewi.bal.R;

/**
 * Animates the alpha of every child of a ViewGroup. The current value is kept in a view tag
 * because ViewGroup has no field for it.
 */
public final class ChildrenAlphaProperty extends Property {
    /**
     * The shared instance holds no state; each group's tag stores its own value.
     */
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // Reports 1 (opaque) until set() has been called on this group.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        float floatValue = ((Float) value).floatValue();
        // The tag is written before the loop, so get() returns the new value even for a group with
        // no children. Example: set 0.25 and every current child's alpha becomes 0.25.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
