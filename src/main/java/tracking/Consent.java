package tracking;

/** A consent record of the tracker (ConsentState is the one kind; ConsentState.merge picks between two). */
public interface Consent {
}
