/*
 * An immutable value holding six yes/no outcomes of a network interception, unpacked from a bit
 * mask and compared field by field.
 */
package interception;

public final class InterceptionMetrics {
    public final boolean criteriaMatched;
    public final boolean statusCode;
    public final boolean headerAdded;
    public final boolean headerReplaced;
    public final boolean bodyReplaced;
    public final boolean bodyModified;

    /**
     * Bits 1 through 32 map in declared order to the six fields, and higher bits are ignored; for
     * example, flags 5 sets criteriaMatched and headerAdded.
     */
    public InterceptionMetrics(int flags) {
        this.criteriaMatched = (flags & 1) != 0;
        statusCode = (flags & 2) != 0;
        headerAdded = (flags & 4) != 0;
        headerReplaced = (flags & 8) != 0;
        bodyReplaced = (flags & 16) != 0;
        bodyModified = (flags & 32) != 0;
    }

    /**
     * Leaves all six fields false.
     */
    public InterceptionMetrics() {
        this(0);
    }

    /**
     * Two instances are equal exactly when all six flags match, so masks that agree in their low
     * six bits give equal objects.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this != other) {
            if (other instanceof InterceptionMetrics) {
                InterceptionMetrics that = (InterceptionMetrics) other;
                if (this.criteriaMatched == that.criteriaMatched && this.statusCode == that.statusCode && this.headerAdded == that.headerAdded && this.headerReplaced == that.headerReplaced && this.bodyReplaced == that.bodyReplaced && this.bodyModified == that.bodyModified) {
                    return true;
                }
            }
        } else {
            return true;
        }

        return result;
    }

    /**
     * Folds the flags as base-31 digits: only bodyModified set gives 1, and only criteriaMatched
     * set gives 31^5 = 28629151.
     */
    @Override
    public final int hashCode() {
        int result = criteriaMatched ? 1 : 0;
        result = result * 31 + (statusCode ? 1 : 0);
        result = result * 31 + (headerAdded ? 1 : 0);
        result = result * 31 + (headerReplaced ? 1 : 0);
        result = result * 31 + (bodyReplaced ? 1 : 0);
        result = result * 31 + (bodyModified ? 1 : 0);
        return result;
    }

    /**
     * The printed label is NetworkInterceptionMetrics rather than the class name.
     */
    @Override
    public final String toString() {
        return "NetworkInterceptionMetrics(criteriaMatched=" + criteriaMatched + ", statusCode=" + (statusCode) + ", headerAdded=" + (headerAdded) + ", headerReplaced=" + (headerReplaced) + ", bodyReplaced=" + (bodyReplaced) + ", bodyModified=" + (bodyModified) + ")";
    }
}
