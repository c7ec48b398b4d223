/*
 * Top level of the three-level place tree: a province name with its cities in Children, whose own
 * Children hold districts. Children is null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * A province, with its cities.
 */
public class ResultProvincialCityOne {
    private String Name;
    private List<ResultProvincialCityTwo> Children;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<ResultProvincialCityTwo> getChildren() {
        return Children;
    }

    public void setChildren(List<ResultProvincialCityTwo> children) {
        Children = children;
    }
}
