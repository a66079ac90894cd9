/*
 * Supplies ParserTypeFactory objects for dependency injection. The constructor keeps two
 * providers, and each get() call asks both for a value and hands them to newInstance, which runs
 * the ParserTypeFactory constructor.
 */
package net.lanvoza.writing;

import io.lanvoza.shadow.dagger.internal.Factory;
import io.lanvoza.shadow.dagger.internal.QualifierMetadata;
import io.lanvoza.shadow.dagger.internal.ScopeMetadata;
import io.lanvoza.shadow.jakarta.inject.Provider;

@QualifierMetadata
@ScopeMetadata("net.lanvoza.writing.WritingScope")
public final class ParserTypeFactory_Factory implements Factory<ParserTypeFactory> {
  private final Provider<CommandRepresentation> commandRepresentationProvider;

  private final Provider<OptionStatesMethod> optionStatesMethodProvider;

  public ParserTypeFactory_Factory(
      Provider<CommandRepresentation> commandRepresentationProvider,
      Provider<OptionStatesMethod> optionStatesMethodProvider) {
    this.commandRepresentationProvider = commandRepresentationProvider;
    this.optionStatesMethodProvider = optionStatesMethodProvider;
  }

  @Override
  public ParserTypeFactory get() {
    // Both providers are asked on every call, the command representation first, then the option
    // states method.
    return newInstance(commandRepresentationProvider.get(), optionStatesMethodProvider.get());
  }

  public static ParserTypeFactory_Factory create(Provider<CommandRepresentation> commandRepresentationProvider, Provider<OptionStatesMethod> optionStatesMethodProvider) {
    return new ParserTypeFactory_Factory(commandRepresentationProvider, optionStatesMethodProvider);
  }

  /**
   * The second argument arrives as Object and is cast to OptionStatesMethod here, so a value of
   * any other type throws ClassCastException.
   */
  public static ParserTypeFactory newInstance(CommandRepresentation commandRepresentation, Object optionStatesMethod) {
    return new ParserTypeFactory(commandRepresentation, (OptionStatesMethod) optionStatesMethod);
  }
}
