/*
 * Declares a read-only switch that each field class here overrides with styling.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public interface ReadOnlyAble {

    public void setReadOnly(boolean readOnly);
}
