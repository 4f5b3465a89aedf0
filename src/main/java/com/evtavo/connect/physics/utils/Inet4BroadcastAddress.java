/*
 * Holds one set of IPv4 network settings as plain strings: broadcast address, subnet mask, local
 * device address, gateway and DNS server. The three-argument constructor fills the first three,
 * while gateway and DNS start as empty strings until their setters are called. No value is parsed
 * or checked, so any string, including null passed to a setter, is stored as given. toString
 * prints all five fields in one line.
 */
package com.evtavo.connect.physics.utils;

public class Inet4BroadcastAddress {
    private String broadcastAddress;
    private String subNetMaskAddress;
    private String localIPAddress; // 本地IP设备地址
    private String networkGatewayAddress; // 网络网关
    private String dnsAddress; //  DNS地址

    /**
     * Gateway and DNS are not constructor parameters; they start as empty strings, not null, and
     * are filled in later through their setters.
     */
    public Inet4BroadcastAddress(String broadcastAddress, String subNetMaskAddress, String localIPAddress) {
        this.broadcastAddress = broadcastAddress;
        this.subNetMaskAddress = subNetMaskAddress;
        this.localIPAddress = localIPAddress;

        this.networkGatewayAddress = "";
        this.dnsAddress = "";
    }


    /**
     * Delegates with three empty strings, so every field is a non-null empty string until a setter
     * stores something else.
     */
    public Inet4BroadcastAddress() {
        this("", "", "");
    }

    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    public void setBroadcastAddress(String broadcastAddress) {
        this.broadcastAddress = broadcastAddress;
    }

    public String getSubNetMaskAddress() {
        return subNetMaskAddress;
    }

    public void setSubNetMaskAddress(String subNetMaskAddress) {
        this.subNetMaskAddress = subNetMaskAddress;
    }

    public String getLocalIPAddress() {
        return localIPAddress;
    }

    public void setLocalIPAddress(String localIPAddress) {
        this.localIPAddress = localIPAddress;
    }

    public String getNetworkGatewayAddress() {
        return networkGatewayAddress;
    }

    public void setNetworkGatewayAddress(String networkGatewayAddress) {
        this.networkGatewayAddress = networkGatewayAddress;
    }

    public String getDnsAddress() {
        return dnsAddress;
    }

    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    @Override
    public String toString() {
        return "Inet4BroadcastAddress{" +
                "broadcastAddress='" + broadcastAddress + '\'' +
                ", subNetMaskAddress='" + subNetMaskAddress + '\'' +
                ", localIPAddress='" + localIPAddress + '\'' +
                ", networkGatewayAddress='" + networkGatewayAddress + '\'' +
                ", dnsAddress='" + dnsAddress + '\'' +
                '}';
    }
}
