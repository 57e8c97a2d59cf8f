// Stand-in for Fabric API's ResourceCondition: a condition on a generated resource.
package net.fabricmc.fabric.api.resource.conditions.v1;

public interface ResourceCondition {
}
