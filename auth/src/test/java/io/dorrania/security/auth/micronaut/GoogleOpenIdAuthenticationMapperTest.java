/*
 * Checks the mapper named google, which turns OpenID claims into an authentication for a local
 * subject. The nested EmailPrincipalExtractor bean supplies the email claim as the username. The
 * first sign-in with a new email saves a subject with no roles and empty attributes. A later
 * sign-in returns whatever roles and attributes the stored subject has by then, not anything taken
 * from the claims.
 */
package io.dorrania.security.auth.micronaut;

import com.nimbusds.jwt.JWTClaimsSet;
import io.dorrania.security.auth.Subject;
import io.dorrania.security.auth.TestSubjects;
import io.dorrania.security.auth.token.oauth2.PrincipalExtractor;
import io.micronaut.security.authentication.Authentication;
import io.micronaut.security.oauth2.endpoint.token.response.JWTOpenIdClaims;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdAuthenticationMapper;
import io.micronaut.security.oauth2.endpoint.token.response.OpenIdClaims;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@MicronautTest(transactional = false)
class GoogleOpenIdAuthenticationMapperTest {

    @Inject
    TestSubjects subjects;

    @Inject
    @Named("google")
    OpenIdAuthenticationMapper mapper;

    @Test
    void savesTheSubjectOnFirstSignInAndFindsItOnTheNext() {
        String email = TestSubjects.unique("ada") + "@example.org";
        // find below succeeds only if this first sign-in saved the subject.
        assertTrue(signIn(email).getRoles().isEmpty());
        assertEquals(Map.of(), subjects.find(email).attributes());

        // Overwrites the saved subject with an admin role and team green. The next sign-in must
        // then report these stored values.
        Subject promoted = new Subject(email, subjects.createRoles("admin"), Map.of("team", "green"));
        subjects.tx.executeWrite(status -> subjects.subjectService.save(promoted));
        Authentication again = signIn(email);
        assertEquals(email, again.getName());
        assertEquals(promoted.roleNames(), Set.copyOf(again.getRoles()));
        assertEquals("green", again.getAttributes().get("team"));
    }

    private Authentication signIn(String email) {
        // The subject claim "google-id" differs from the email, so a name equal to the email can
        // only come from the extractor.
        OpenIdClaims claims = new JWTOpenIdClaims(new JWTClaimsSet.Builder().subject("google-id").claim("email", email).build());
        // The token response and state are passed as null, so the result depends on the provider
        // name and claims alone.
        return Mono.from(mapper.createAuthenticationResponse("google", null, claims, null)).block().getAuthentication().orElseThrow();
    }

    /** The application's part: a sign-in maps to the subject named by its email. */
    @Singleton
    static class EmailPrincipalExtractor implements PrincipalExtractor {
        @Override
        public String extract(OpenIdClaims claims) {
            return claims.getEmail();
        }
    }
}
