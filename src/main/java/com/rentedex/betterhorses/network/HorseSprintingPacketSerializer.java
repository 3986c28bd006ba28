/*
 * Serializer linked to HorseSprintingPacket by SerializerMark; each public method delegates to a
 * Generic helper, which delegates to a Concretic one, and because the packet has no fields, its
 * encoded form is empty.
 */
package com.rentedex.betterhorses.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = HorseSprintingPacket.class)
public class HorseSprintingPacketSerializer implements ISerializer<HorseSprintingPacket> {
   public void serialize(HorseSprintingPacket value, ByteBuf acc) {
      this.serialize_HorseSprintingPacket_Generic(value, acc);
   }

   public HorseSprintingPacket unserialize(ByteBuf buf) {
      return this.unserialize_HorseSprintingPacket_Generic(buf);
   }

   void serialize_HorseSprintingPacket_Generic(HorseSprintingPacket value, ByteBuf acc) {
      this.serialize_HorseSprintingPacket_Concretic(value, acc);
   }

   HorseSprintingPacket unserialize_HorseSprintingPacket_Generic(ByteBuf buf) {
      return this.unserialize_HorseSprintingPacket_Concretic(buf);
   }

   /**
    * Writes nothing, so each packet occupies zero bytes.
    */
   void serialize_HorseSprintingPacket_Concretic(HorseSprintingPacket value, ByteBuf acc) {
   }

   /**
    * Reads nothing from buf and always builds a fresh instance.
    */
   HorseSprintingPacket unserialize_HorseSprintingPacket_Concretic(ByteBuf buf) {
      return new HorseSprintingPacket();
   }
}
