package org.jboss.pnc.deliverablesanalyzer.rest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The JSON body of an error answer.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorMessage {
    private String errorType;
    private String errorMessage;
}
