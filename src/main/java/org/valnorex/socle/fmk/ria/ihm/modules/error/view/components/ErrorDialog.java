/*
 * Modal, blinking error dialog whose single "ok" button hides it; callers may pass a heading and
 * pass message text, and the dialog logs before showing itself with auto scrolling.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error.view.components;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Dialog;

import org.valnorex.socle.fmk.ria.ihm.utils.Log;

public class ErrorDialog extends Dialog {


    public ErrorDialog() {
        setHeadingHtml("Error");
        setButtons("ok");
        setBodyStyleName("pad-text");
        setIconStyle("app-icon-error");


        addText("");
        setScrollMode(Style.Scroll.AUTO);
        setHideOnButtonClick(true);
        setModal(true);
        setBlinkModal(true);
    }


    public void show(String title, String message) {
        setHeadingHtml(title);
        show(message);
    }

    /**
     * Appends the message as new body text rather than replacing what is there, then logs and
     * shows the dialog.
     */
    public void show(String message) {
        addText(message);
        Log.debug("Display the error dialog.");
        show();
    }



}
