/*
 * Defines three form modes, READ, WRITE and CREATE, with no data.
 */
package org.valnorex.socle.fmk.ria.ihm.form;

public enum FormState {

    READ,
    WRITE,
    CREATE
}
