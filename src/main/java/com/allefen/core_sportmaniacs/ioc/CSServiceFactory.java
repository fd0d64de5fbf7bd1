package com.allefen.core_sportmaniacs.ioc;

/** Builds the services of the Sportmaniacs core. */
public interface CSServiceFactory {
}
