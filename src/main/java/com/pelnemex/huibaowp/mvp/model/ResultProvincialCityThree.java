/*
 * Leaf of the place tree: a district with only a name and no children.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * A district.
 */
public class ResultProvincialCityThree {
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
