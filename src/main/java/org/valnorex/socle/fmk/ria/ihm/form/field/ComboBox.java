/*
 * Combo box that can match typed text anywhere in the display value rather than only at its start,
 * can offer a placeholder entry that clears the selection, stars required labels, and compares
 * values by id for dirty checks. Passing true to setStore(store, true) installs the contains
 * filter on the store, and doQuery then re-filters so that filter alone decides what the dropdown
 * shows.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreFilter;

public class ComboBox<D extends ModelData> extends com.extjs.gxt.ui.client.widget.form.ComboBox<D> {

    /**
     * When true, setStore inserts a placeholder with a null id at index 0, and picking it clears
     * the selection.
     */
    private boolean allowEmptySelection = false;
    private boolean forceNoDirty = false;
    private boolean containString = false;
    public ComboBox() {
        super();
        setEmptyText("Sélectionner...");
        setTriggerAction(TriggerAction.ALL);
    }

    public void setStore(ListStore<D> store, boolean containString){
        this.containString = containString;
        if(containString){
            modifyFiltering(store);
        }
        else{
            super.setStore(store);
        }
    }

    /**
     * Call before setStore, because the placeholder is only inserted when the store is set; each
     * call with true adds one more listener.
     */
    public void setAllowEmptySelection( boolean allowEmptySelection) {
        this.allowEmptySelection = allowEmptySelection;

        if(this.allowEmptySelection) {
            addSelectionChangedListener(new SelectionChangedListener<D>() {
                @Override
                public void selectionChanged(SelectionChangedEvent<D> se) {
                    // l'element vide (id null) choisi revient a ne rien selectionner
                    if (  (se.getSelection()).size() > 0 && (se.getSelectedItem()).get("id") == null) {
                        clearSelections();
                    }
                }
            });
        }
    }

    public void modifyFiltering(ListStore<D> storeInit){


        StoreFilter filter = new StoreFilter() {
            @Override
            public boolean select(Store store,  ModelData parent, ModelData item, String property) {

                // The raw text is read each time the filter runs: blank input keeps every item,
                // otherwise matching ignores case, so typing "ar" keeps "Marie".
                String v = getRawValue();
                if(v==null || v.trim().isEmpty()){
                    return true;
                }
                if( (item == null)  || (item.get(property) == null) ){
                     return false;
                }
                return item.get(property).toString().toLowerCase().indexOf(v.toLowerCase())>=0 ;
            }
        };
        storeInit.addFilter(filter);

        super.setStore(storeInit);
    }

    @Override
    public void doQuery(String q, boolean forceAll) {
        super.doQuery(q, forceAll);
        // le "commence par" de store.filter passe avant le filtre "contient" : on filtre à nouveau sans lui
        if(containString && store != null){
            // A null prefix makes the store apply only its own filters, which drops the prefix
            // match that super.doQuery applied.
            store.filter(getDisplayField(), null);
            onLoad(null);
        }
    }

    public boolean isDirty() {
        // A read-only combo never reports dirty, whatever its value.
        if(readOnly) {
            return false;
        }
        if (!disabled && rendered) {
            Object v = getValue();

            if (v == null) {
                if(originalValue != null){
                    return true;
                }
                else return false;
            } else {
                if (originalValue == null) return true;
                else {
                    // Values are compared by trimmed id strings, so two distinct models with ids
                    // "5" and " 5" count as unchanged; both values need a non-null id.
                    Object idVal = getValue().get("id").toString().trim();
                    Object idOriVal = ((ModelData) originalValue).get("id").toString().trim();
                    return !idVal.equals(idOriVal);
                }
            }
        }
        return false;
    }

    @Override
    public void setAllowBlank(boolean allowBlank) {
        super.setAllowBlank(allowBlank);
        String labelField = getFieldLabel();
        // Every '*' is blanked and the label trimmed before the marker is added back, so repeated
        // calls keep "Name *" rather than "Name * *"; the label must already be set.
        labelField = labelField.replace('*',' ').trim();

        if(!allowBlank){
            setFieldLabel(labelField.trim() + " *");
        }
        else{
            setFieldLabel(labelField.trim());
        }
    }

    @Override
    public void setStore(ListStore<D> store) {
        super.setStore(store);
        if(getStore() != null && allowEmptySelection){
            BaseModelData baseModelData = new BaseModelData();
            baseModelData.set("id",null);
            baseModelData.set("text","Sélectionner...");
            baseModelData.set("name","Sélectionner...");
            // The placeholder fills both text and name, so it shows whichever of the two is the
            // display field.
            getStore().insert((D) baseModelData, 0);
        }
    }

    public boolean isForceNoDirty() {
        return forceNoDirty;
    }

    public void setForceNoDirty(boolean forceNoDirty) {
        this.forceNoDirty = forceNoDirty;
    }

    public boolean isAllowEmptySelection() {
        return allowEmptySelection;
    }
}
