/*
 * Subclasses the GXT trigger field unchanged, keeping its data type parameter.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class TriggerField<Data> extends com.extjs.gxt.ui.client.widget.form.TriggerField<Data> {
}
