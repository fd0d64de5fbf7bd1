package com.allefen.core_proxy.ioc;

/** Builds the services of the proxy core for one race group. */
public class CPServiceFactory {
    private final String baseUrlVirtuals;
    private String raceGroup;

    public CPServiceFactory(String baseUrlVirtuals, String raceGroup) {
        this.baseUrlVirtuals = baseUrlVirtuals;
        this.raceGroup = raceGroup;
    }

    /**
     * The race group can change after construction; the virtuals base URL cannot.
     */
    public void updateRaceGroup(String raceGroup) {
        this.raceGroup = raceGroup;
    }

    public String getRaceGroup() {
        return raceGroup;
    }
}
