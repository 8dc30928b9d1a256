package com.zalvono.dsdrive.model.data;

/**
 * An account name with the directory domain it may carry ("DOMAIN\\name"); local accounts have
 * none.
 */
public class DomainName {
    private final String domain;
    private final String name;

    public DomainName(String fullName) {
        String value = fullName != null ? fullName : "";
        int slash = value.indexOf('\\');
        domain = slash < 0 ? "" : value.substring(0, slash);
        name = slash < 0 ? value : value.substring(slash + 1);
    }

    /** The name as seen from the current domain: without the domain when it is the same or none. */
    public String getName(DomainName current) {
        if (domain.isEmpty() || (current != null && domain.equalsIgnoreCase(current.domain))) {
            return name;
        }
        return domain + "\\" + name;
    }
}
