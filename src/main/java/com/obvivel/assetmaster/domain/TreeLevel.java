/*
 * Serializable bean describing one numbered level of a scheme tree: the scheme at that level, its
 * parent scheme, and the list of elements that tie each style to a parent style. It is a plain
 * holder and checks neither order nor consistency.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.List;

public class TreeLevel implements Serializable {
    private static final long serialVersionUID = -7160415924643363314L;
    private String parentSchemeId;
    private String schemeId;
    private int levelNumber;
    private List<TreeLevelElement> levelElements;

    public String getParentSchemeId() {
        return parentSchemeId;
    }

    public void setParentSchemeId(String parentSchemeId) {
        this.parentSchemeId = parentSchemeId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public List<TreeLevelElement> getLevelElements() {
        return levelElements;
    }

    /**
     * The list is kept by reference and is not copied.
     */
    public void setLevelElements(List<TreeLevelElement> levelElements) {
        this.levelElements = levelElements;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }
}
