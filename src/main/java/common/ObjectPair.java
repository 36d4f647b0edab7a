package common;

import adsettings.AdBlockSettings;
import repository.AdFilterRepository;
import repository.MinerFilterRepository;

/** The filter repository of a blocker with its settings: kind 16 the miner blocker, else ads. */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(int kind) {
        first = kind == 16 ? MinerFilterRepository.INSTANCE : AdFilterRepository.INSTANCE;
        second = AdBlockSettings.INSTANCE;
    }
}
