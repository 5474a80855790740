package io.quarkus.infinispan.client;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * This class is an annotation literal used to provide an instance of {@link CacheInvalidateAll CacheInvalidateAll} to
 * the CDI container.
 */
@SuppressWarnings("all")
public class CacheInvalidateAll_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements CacheInvalidateAll {

    /**
     * Field cacheName for Annotation CacheInvalidateAll
     */

    private final String cacheName;

    /**
     * cacheName must be non-null, because equals and hashCode dereference it without a check.
     */
    public CacheInvalidateAll_ArcAnnotationLiteral(final String cacheName) {
        this.cacheName = cacheName;
    }

    /**
     * Method for field cacheName
     */
    public String cacheName() {
        return cacheName;
    }

    /**
     * Return the {@link Class} object associating with the annotation type {@link CacheInvalidateAll}
     */
    public Class annotationType() {
        return CacheInvalidateAll.class;
    }

    /**
     * Indicates whether some other object is "equal to" this annotation literal. It compares the set of annotation members
     * that must be implemented by this literal, the object on which this method is called and the object passed as an
     * argument
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The comparison is against the CacheInvalidateAll interface rather than this class, so a
        // literal can equal a real annotation instance with the same cacheName.
        if (!(other instanceof CacheInvalidateAll)) {
            return false;
        }

        CacheInvalidateAll that = (CacheInvalidateAll) other;
        if (!this.cacheName.equals(that.cacheName())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash code of this annotation literal
     *
     * @return the hash code of this annotation literal
     */
    @Override
    public int hashCode() {
        int result = 0;
        // This follows the Annotation hash rule: 127 times the member name's hash, XOR the value's
        // hash, summed over members. With a single member, the sum is that one term.
        result += (127 * ("cacheName".hashCode()) ^ cacheName.hashCode());
        return result;
    }

    /**
     * Returns a String representation of this annotation literal. It generates the string representation by using the
     * &commat;CacheInvalidateAll qualified name, and the name-values each of annotation members.
     *
     * @return a String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as @io.quarkus.infinispan.client.CacheInvalidateAll(cacheName=books),
        // with the value unquoted.
        sb.append("@io.quarkus.infinispan.client.CacheInvalidateAll(");
        sb.append("cacheName=");
        sb.append(cacheName);
        sb.append(")");
        return sb.toString();
    }
}
