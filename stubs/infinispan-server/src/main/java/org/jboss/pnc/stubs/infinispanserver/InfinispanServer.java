// Stand-in Infinispan server: an embedded Hot Rod endpoint (infinispan-server-hotrod) that lets clients create caches.
package org.jboss.pnc.stubs.infinispanserver;

import java.io.IOException;
import java.security.Principal;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.sasl.AuthorizeCallback;
import javax.security.sasl.RealmCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslException;
import javax.security.sasl.SaslServer;

import org.infinispan.Cache;
import org.infinispan.commons.api.CacheContainerAdmin;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.globalstate.impl.VolatileLocalConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.core.security.SubjectUserInfo;
import org.infinispan.server.core.security.sasl.AuthorizingCallbackHandler;
import org.infinispan.server.core.security.sasl.SaslAuthenticator;
import org.infinispan.server.core.security.sasl.SubjectSaslServer;
import org.infinispan.server.core.security.simple.SimpleSubjectUserInfo;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

/**
 * Serves Hot Rod on 127.0.0.1 from a non-clustered embedded cache manager; clients may create caches and register
 * schemas, all kept in memory only. With a user name and password, clients must sign in with them (SASL DIGEST-MD5,
 * server name {@code infinispan}, realm {@code default}: the client's defaults); without, anyone may connect. Usage:
 * {@code InfinispanServer <port> [<username> <password>]}, port 0 = any.
 */
public final class InfinispanServer implements AutoCloseable {
    /** Where clients register their protobuf schemas, by file name. */
    private static final String SCHEMA_CACHE = "___protobuf_metadata";

    private final DefaultCacheManager cacheManager;
    private final HotRodServer server = new HotRodServer();

    private InfinispanServer(int port, String username, String password) {
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        // caches that clients create, permanent ones too (the client's default), are kept in memory only
        global.globalState()
                .configurationStorage(ConfigurationStorage.CUSTOM)
                .configurationStorageSupplier(() -> new VolatileLocalConfigurationStorage() {
                    @Override
                    public void validateFlags(EnumSet<CacheContainerAdmin.AdminFlag> flags) {
                        // any flags
                    }
                });
        cacheManager = new DefaultCacheManager(global.build());
        // kept, not checked
        cacheManager.defineConfiguration(SCHEMA_CACHE, new ConfigurationBuilder().build());
        HotRodServerConfigurationBuilder config = new HotRodServerConfigurationBuilder().host("127.0.0.1")
                .port(port)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler());
        if (username != null) {
            config.authentication()
                    .enable()
                    .sasl()
                    .authenticator(new Digest(username, password.toCharArray()))
                    .serverName("infinispan")
                    .addAllowedMech("DIGEST-MD5")
                    .addMechProperty("com.sun.security.sasl.digest.realm", "default");
        }
        server.start(config.build(), cacheManager);
    }

    public static void main(String[] args) {
        if (args.length != 1 && args.length != 3) {
            System.err.println("Usage: java -jar infinispan-server-0-stub-all.jar <port> [<username> <password>]");
            System.exit(2);
        }
        InfinispanServer server = null;
        try {
            server = args.length == 3 ? start(Integer.parseInt(args[0]), args[1], args[2])
                    : start(Integer.parseInt(args[0]));
        } catch (Exception e) { // e.g. the port is taken
            e.printStackTrace();
            System.exit(1); // the threads already started would keep the JVM up
        }
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("Infinispan server stand-in listening on 127.0.0.1:" + server.getPort()
                + (args.length == 3 ? " for user " + args[1] : " without authentication"));
    }

    /** Starts without authentication. */
    public static InfinispanServer start(int port) {
        return new InfinispanServer(port, null, null);
    }

    /** Starts accepting only clients that sign in as {@code username} with {@code password}. */
    public static InfinispanServer start(int port, String username, String password) {
        return new InfinispanServer(port, username, password);
    }

    public int getPort() {
        return server.getTransport().getPort();
    }

    /** The cache of that name as the server holds it (keys and values in their wire form), or null if none. */
    public Cache<Object, Object> getCache(String name) {
        return cacheManager.cacheExists(name) ? cacheManager.getCache(name) : null;
    }

    @Override
    public void close() {
        server.stop();
        cacheManager.stop();
    }

    /** Lets the one user in, checked by the JDK's DIGEST-MD5 server, whatever SASL servers the class path holds. */
    private record Digest(String username, char[] password) implements SaslAuthenticator, AuthorizingCallbackHandler {
        @Override
        public SaslServer createSaslServer(
                String mechanism,
                List<Principal> principals,
                String protocol,
                String serverName,
                Map<String, String> props) throws SaslException {
            return new SubjectSaslServer(
                    Sasl.createSaslServer(mechanism, protocol, serverName, props, this),
                    principals,
                    this);
        }

        @Override
        public void handle(Callback[] callbacks) throws IOException {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback name && username.equals(name.getDefaultName())) {
                    name.setName(username);
                } else if (callback instanceof RealmCallback realm) {
                    realm.setText(realm.getDefaultText());
                } else if (callback instanceof PasswordCallback secret) {
                    secret.setPassword(password);
                } else if (callback instanceof AuthorizeCallback authorize) {
                    authorize.setAuthorized(authorize.getAuthenticationID().equals(authorize.getAuthorizationID()));
                } else {
                    throw new SaslException("Unknown user or unexpected " + callback);
                }
            }
        }

        @Override
        public SubjectUserInfo getSubjectUserInfo(Collection<Principal> principals) {
            Subject subject = new Subject(false, new HashSet<>(principals), Set.of(), Set.of());
            return new SimpleSubjectUserInfo(username, subject);
        }
    }
}
