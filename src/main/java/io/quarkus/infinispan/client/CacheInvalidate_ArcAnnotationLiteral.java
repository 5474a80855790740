package io.quarkus.infinispan.client;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * This class is an annotation literal used to provide an instance of {@link CacheInvalidate CacheInvalidate} to the CDI
 * container.
 */
@SuppressWarnings("all")
public class CacheInvalidate_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements CacheInvalidate {

    /**
     * Field cacheName for Annotation CacheInvalidate
     */

    private final String cacheName;

    /**
     * cacheName must be non-null, because equals and hashCode dereference it without a check.
     */
    public CacheInvalidate_ArcAnnotationLiteral(final String cacheName) {
        this.cacheName = cacheName;
    }

    /**
     * Method for field cacheName
     */
    public String cacheName() {
        return cacheName;
    }

    /**
     * Return the {@link Class} object associating with the annotation type {@link CacheInvalidate}
     */
    public Class annotationType() {
        return CacheInvalidate.class;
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

        // The comparison is against the CacheInvalidate interface, so a literal can equal a real
        // annotation instance carrying the same cacheName.
        if (!(other instanceof CacheInvalidate)) {
            return false;
        }

        CacheInvalidate that = (CacheInvalidate) other;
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
        // hash. With one member, the result is that single term.
        result += (127 * ("cacheName".hashCode()) ^ cacheName.hashCode());
        return result;
    }

    /**
     * Returns a String representation of this annotation literal. It generates the string representation by using the
     * &commat;CacheInvalidate qualified name, and the name-values each of annotation members.
     *
     * @return a String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as @io.quarkus.infinispan.client.CacheInvalidate(cacheName=books).
        sb.append("@io.quarkus.infinispan.client.CacheInvalidate(");
        sb.append("cacheName=");
        sb.append(cacheName);
        sb.append(")");
        return sb.toString();
    }
}
