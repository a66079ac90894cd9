/*
 * Declares an injection scope annotation, kept at runtime, which the factory's scope metadata
 * names.
 */
package net.lanvoza.writing;

import io.lanvoza.shadow.jakarta.inject.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface WritingScope {
}
