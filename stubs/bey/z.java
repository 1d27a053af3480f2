// Stand-in for VAP's text-fetch result callback under the short name its callers use.
package bey;

public interface z {
    void invoke(String text);
}
