package org.valnorex.socle.fmk.ria.ihm.form.field;

import com.extjs.gxt.ui.client.widget.form.Field;

import java.util.Iterator;
import java.util.List;

public class RadioGroup extends com.extjs.gxt.ui.client.widget.form.RadioGroup implements HideAble, ReadOnlyAble  {

    public RadioGroup(String name) {
        super(name);
    }

    public void setReadOnly(boolean readOnly) {
        // The read-only style goes on the group and on each radio.
        super.setReadOnly(readOnly);
        if (readOnly) {
            this.addStyleName("app-readonly-form");
            List<Field<?>> radios = getAll();
            for(Field<?> radio : radios){
                radio.addStyleName("app-readonly-form");
            }

        }else {
            removeStyleName("app-readonly-form");
            List<Field<?>> radios = getAll();
            for(Field<?> radio : radios){
                radio.removeStyleName("app-readonly-form");
            }
        }
    }


    public  void setValeurRadio(boolean actifBln,String itemIdRadio){
        // Every child must be a Radio. Every radio whose item id matches gets the value, not only
        // the first one.
        List<Field<?>> radioList = getAll();
        Iterator<Field<?>> iterator = radioList.iterator();
        while ( iterator.hasNext()){
            com.extjs.gxt.ui.client.widget.form.Radio radio = (com.extjs.gxt.ui.client.widget.form.Radio) iterator.next();
                if(radio.getItemId().equals(itemIdRadio)){
                    radio.setValue(actifBln);
                }
        }
    }

    public  boolean getValeurRadio(String itemIdRadio){
        // Returns the first matching radio's value, and false when no item id matches.
        List<Field<?>> radioList = getAll();
        Iterator<Field<?>> iterator = radioList.iterator();
        while ( iterator.hasNext()){
            com.extjs.gxt.ui.client.widget.form.Radio radio = (com.extjs.gxt.ui.client.widget.form.Radio) iterator.next();
                if(radio.getItemId().equals(itemIdRadio)){
                    return radio.getValue();
                }
        }
        return false;
    }

    @Override
    public boolean isDirty() {
        // One dirty radio makes the group dirty. Children must be this package's Radio, or the
        // cast throws.
        List<Field<?>> radioList = getAll();
        for(Field<?> radio : radioList){
            Radio radioFmk = (Radio) radio;
            if(radioFmk.isDirty()){
                return true;
            }
        }
        return false;
    }

   @Override
   public void setSelectionRequired(boolean selectionRequired) {
        super.setSelectionRequired(selectionRequired);
        if(selectionRequired){
            String labelField = getFieldLabel();
            setFieldLabel(labelField + " *");
        }

    }
    /**
     * Returns the item id of the first checked radio, and an empty string when none is checked.
     */
    public  String getValeurRadioSelected(){
        List<Field<?>> radioList = getAll();
        Iterator<Field<?>> iterator = radioList.iterator();
        while ( iterator.hasNext()){
            com.extjs.gxt.ui.client.widget.form.Radio radio = (com.extjs.gxt.ui.client.widget.form.Radio) iterator.next();
            if(radio.getValue()){
                return radio.getItemId();
            }

        }
        return "";
    }
}
