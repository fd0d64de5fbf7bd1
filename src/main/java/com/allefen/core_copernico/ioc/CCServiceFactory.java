package com.allefen.core_copernico.ioc;

/** Builds the services of the Copernico core. */
public interface CCServiceFactory {
}
