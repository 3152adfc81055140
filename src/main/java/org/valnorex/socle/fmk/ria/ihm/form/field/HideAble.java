/*
 * Declares hide and show so an implementing field's visibility can be toggled.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public interface HideAble {
    public void hide();

    public void show();
}
