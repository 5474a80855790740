// Stand-in for the API DTO of the same name: the body of an error answer.
package org.jboss.pnc.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorResponse {
    private String errorType;
    private String errorMessage;
}
