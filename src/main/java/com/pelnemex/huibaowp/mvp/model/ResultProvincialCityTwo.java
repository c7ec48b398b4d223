/*
 * Middle level of the place tree: a city name, kept in a province's Children, with its districts
 * in its own Children list.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * A city, with its districts.
 */
public class ResultProvincialCityTwo {
    private String Name;
    private List<ResultProvincialCityThree> Children;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<ResultProvincialCityThree> getChildren() {
        return Children;
    }

    public void setChildren(List<ResultProvincialCityThree> children) {
        Children = children;
    }
}
