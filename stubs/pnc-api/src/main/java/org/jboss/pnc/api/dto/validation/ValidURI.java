// Stand-in for the constraint of the same name: the annotated string, when present, is an absolute URI.
package org.jboss.pnc.api.dto.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.URI;
import java.net.URISyntaxException;

import jakarta.validation.Constraint;
import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.Payload;

@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE_USE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidURI.Validator.class)
public @interface ValidURI {
    String message() default "must be an absolute URI";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<ValidURI, String> {
        @Override
        public boolean isValid(String value, ConstraintValidatorContext context) {
            try {
                return value == null || new URI(value).isAbsolute();
            } catch (URISyntaxException e) {
                return false;
            }
        }
    }
}
