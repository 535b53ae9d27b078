/*
 * Holds a name and a code as one serializable value. Equality and hash use both fields, so two
 * beans with equal name and code are equal, and so are two beans where both fields are null.
 */
package com.talnetra.fx.ui.team.enty;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private String Name;
    private String Code;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime classes must match exactly, so a subclass instance never equals a BaseBean,
        // even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        BaseBean baseBean = (BaseBean) o;

        if (Name != null ? !Name.equals(baseBean.Name) : baseBean.Name != null) return false;
        return Code != null ? Code.equals(baseBean.Code) : baseBean.Code == null;

    }

    @Override
    public int hashCode() {
        // Computes 31 * nameHash + codeHash, with null counting as 0, so a bean whose fields are
        // both null hashes to 0.
        int result = Name != null ? Name.hashCode() : 0;
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                '}';
    }
}
