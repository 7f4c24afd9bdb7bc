package com.calsatix.client.android.particlesystem;

import java.util.Random;

/** Gives a particle its starting values (speed, scale, rotation...) when it is released. */
public interface ParticleInitializer {
    void initParticle(Particle particle, Random random);
}
