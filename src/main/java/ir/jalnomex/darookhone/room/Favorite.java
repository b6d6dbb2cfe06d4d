package ir.jalnomex.darookhone.room;

import java.io.Serializable;

/**
 * Row object for the Favorite table: a disease, drug or poisoning (type BIMARI, DAROO or MASMOMIYAT)
 * kept with its server id (xId) and name.
 */
public class Favorite implements Serializable {
    /**
     * Stays 0 until set. The insert statement sends 0 as NULL, so the table assigns the key.
     */
    private int key;
    private String name;
    private String type;
    private int xId;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getXId() {
        return xId;
    }

    public void setXId(int xId) {
        this.xId = xId;
    }
}
