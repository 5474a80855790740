// Stand-in for the API DTO of the same name: the name, version, commit and build time of a component.
package org.jboss.pnc.api.dto;

import java.time.ZonedDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComponentVersion {
    private String name;
    private String version;
    private String commit;
    private ZonedDateTime builtOn;
}
