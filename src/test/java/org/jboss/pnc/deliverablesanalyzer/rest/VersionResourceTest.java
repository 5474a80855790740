/*
 * Calls the version endpoint and expects the name written into version.properties, a version equal
 * to the project.version system property of the test JVM, and some builtOn value.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class VersionResourceTest {
    @Test
    void versionTellsTheNameAndVersionOfTheBuild() {
        given().when()
                .get("/api/version")
                .then()
                .statusCode(200)
                .body("name", equalTo("Deliverables Analyzer"))
                .body("version", equalTo(System.getProperty("project.version")))
                .body("builtOn", notNullValue());
    }
}
