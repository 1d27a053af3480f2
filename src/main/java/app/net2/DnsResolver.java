/*
 * Resolves a host name to a LinkedList, throwing UnknownHostException when resolution fails.
 */
package app.net2;

import java.net.UnknownHostException;
import java.util.LinkedList;

public interface DnsResolver {
    LinkedList lookup(String str) throws UnknownHostException;
}
