/*
 * Plain Serializable holder for one row of the Daroo table: an int id plus six String columns,
 * each reached through a getter and setter pair. DarooDao_Impl fills it from a cursor through
 * setId and the setters, and reads it back through the getters when binding insert and update
 * statements.
 */
package ir.jalnomex.darookhone.room.localdaroo;

import java.io.Serializable;

public class Daroo implements Serializable {
    /**
     * Defaults to 0 on a new Daroo; DarooDao_Impl inserts that 0 as NULL through nullif, and
     * update and delete match rows on this value.
     */
    private int id;
    private String daroo;

    public int getId() {
        return id;
    }

    public String getDaroo() {
        return daroo;
    }

    public void setDaroo(String daroo) {
        this.daroo = daroo;
    }

    public String getGoroh_daroyi() {
        return goroh_daroyi;
    }

    public void setGoroh_daroyi(String goroh_daroyi) {
        this.goroh_daroyi = goroh_daroyi;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getMavared_mored_masraf() {
        return mavared_mored_masraf;
    }

    public void setMavared_mored_masraf(String mavared_mored_masraf) {
        this.mavared_mored_masraf = mavared_mored_masraf;
    }

    public String getMizan_masraf() {
        return mizan_masraf;
    }

    public void setMizan_masraf(String mizan_masraf) {
        this.mizan_masraf = mizan_masraf;
    }

    public String getTozihat_daro() {
        return tozihat_daro;
    }

    public void setTozihat_daro(String tozihat_daro) {
        this.tozihat_daro = tozihat_daro;
    }

    protected String goroh_daroyi;
    private String mechanism;
    private String mavared_mored_masraf;
    private String mizan_masraf;
    private String tozihat_daro;

    public Daroo() {
    }

    public void setId(int id) {
        this.id = id;
    }
}
