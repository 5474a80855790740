// Stand-in for the DTO of the same name: an HTTP request to make (method, URI, headers).
package org.jboss.pnc.api.dto;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Request {
    @NotNull
    private Method method;

    @NotNull
    private URI uri;

    @Builder.Default
    private List<Header> headers = new ArrayList<>();

    public enum Method {
        GET, HEAD, POST, PUT, DELETE, PATCH
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Header {
        private String name;
        private String value;
    }
}
