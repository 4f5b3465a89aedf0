/*
 * Describes one label read from JSON: a name, a description, an id, two counts and two flags, plus
 * an isSelect flag. getName and getTopic_description return an empty string for null, while their
 * setters store null as given.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopLabelBean implements Serializable {
    /**
     * Gson reads the name from either name or topic_name and writes it back under name.
     */
    @SerializedName(value = "name", alternate = {"topic_name"})
    private String name;
    private String topic_description;
    private int id;
    private int view_count;
    private int posts_count;
    private boolean is_hot;
    private boolean is_official;

    public TopLabelBean() {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * isSelect starts false; Gson will also fill it from an isSelect key if one is sent.
     */
    private boolean isSelect = false;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic_description() {
        return topic_description == null ? "" : topic_description;
    }

    public void setTopic_description(String topic_description) {
        this.topic_description = topic_description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(int posts_count) {
        this.posts_count = posts_count;
    }

    /**
     * These accessors keep the snake-case field names, so the keys they reflect are is_hot and
     * is_official, both false when missing.
     */
    public boolean is_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public boolean is_official() {
        return is_official;
    }

    public void setIs_official(boolean is_official) {
        this.is_official = is_official;
    }

}
