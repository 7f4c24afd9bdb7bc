package com.calsatix.client.android.particlesystem;

/** Changes a living particle; milliseconds is the time since the particle was released. */
public interface ParticleModifier {
    void apply(Particle particle, long milliseconds);
}
