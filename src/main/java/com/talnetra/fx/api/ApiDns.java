/*
 * Resolves host names for OkHttp with the system resolver and returns the same addresses reordered
 * so that the IPv4 ones come first.
 */
package com.talnetra.fx.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (host == null) throw new UnknownHostException("hostname == null");
        try {
            // IPv4 addresses are put before the others
            List<InetAddress> next = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 also reverses the IPv4 order: [A4, B6, C4] becomes [C4,
                    // A4, B6].
                    next.add(0, address);
                } else {
                    next.add(address);
                }
            }
            return next;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
