/*
 * Holds one router's brand, type, login username and password. Values are set once in the
 * constructor and then only read through the getters, since there are no setters.
 */
package com.fendarel.password.model;

public class RouterEntry {
    private String brand;
    private String type;
    private String username;
    private String password;

    public RouterEntry(String brand, String type, String username, String password) {
        this.brand = brand;
        this.type = type;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
